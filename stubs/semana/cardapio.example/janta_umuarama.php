{
 "segunda": [
  "seg,14/12",
  "Frango ensopado",
  "Soja ensopada",
  "Arroz branco",
  "Feijão carioca",
  "Quiabo",
  "Alface",
  "Maçã",
  "Suco de caju"
 ],
 "terca": [
  "ter,15/12",
  "Carne com batata",
  "Lentilha",
  "Arroz branco",
  "Feijão preto",
  "Cenoura cozida",
  "Pepino",
  "Doce de leite",
  "Suco de manga"
 ],
 "quarta": [
  "qua,16/12",
  "Macarronada",
  "Macarrão ao sugo",
  "Arroz branco",
  "Feijão carioca",
  "Brócolis",
  "Acelga",
  "Gelatina",
  "Suco de uva"
 ],
 "quinta": [
  "qui,17/12",
  "Frango assado",
  "Quibe de soja",
  "Arroz integral",
  "Feijão carioca",
  "Vagem",
  "Tomate",
  "Laranja",
  "Suco de acerola"
 ],
 "sexta": [
  "sex,18/12",
  "Bife grelhado",
  "Omelete",
  "Arroz branco",
  "Feijão preto",
  "Batata cozida",
  "Alface",
  "Mamão",
  "Suco de goiaba"
 ]
}
