{
 "segunda": [
  "seg,14/12",
  "Escondidinho",
  "Escondidinho de legumes",
  "Arroz branco",
  "Feijão carioca",
  "Couve",
  "Alface",
  "Maçã",
  "Suco de acerola"
 ],
 "terca": [
  "ter,15/12",
  "Frango com quiabo",
  "Ovos mexidos",
  "Arroz branco",
  "Feijão preto",
  "Quiabo",
  "Pepino",
  "Banana",
  "Suco de manga"
 ],
 "quarta": [
  "qua,16/12",
  "Carne ao molho",
  "Lentilha",
  "Arroz branco",
  "Feijão carioca",
  "Batata doce",
  "Tomate",
  "Doce de leite",
  "Suco de laranja"
 ],
 "quinta": [
  "qui,17/12",
  "Frango à parmegiana",
  "Berinjela à parmegiana",
  "Arroz integral",
  "Feijão carioca",
  "Purê",
  "Acelga",
  "Gelatina",
  "Suco de caju"
 ],
 "sexta": [
  "sex,18/12",
  "Almôndegas",
  "Hambúrguer de grão-de-bico",
  "Arroz branco",
  "Feijão preto",
  "Cenoura",
  "Alface",
  "Mamão",
  "Suco de uva"
 ]
}
